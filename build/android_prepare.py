#!/usr/bin/env python3
"""Build step: unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
(target/classes), rewrites their resources so that Debian's aapt (v1) links them, links them with
src/main/res into R classes and target/resources.ap_, and builds StringSecure's native stand-in."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
os.chdir(ROOT)


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    return text


def macros(res):
    found = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            found[name] = value.strip()
    return found


def copy_res(src, dst, all_macros):
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith('.xml'):
                shutil.copy(s, t)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: all_macros.get(m.group(1), m.group(0)), text)
            if d.startswith('values'):
                text = rewrite_values(text)
                if 'name="ColorStateListItem"' in text:
                    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            if d.startswith('layout'):
                text = re.sub(r'"@id/', '"@+id/', text)
            open(t, 'w', encoding='utf-8').write(text)


def main():
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    unpacked = os.path.join(T, 'aar')
    shutil.rmtree(unpacked, ignore_errors=True)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(unpacked, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            packages.append(package)
    all_macros = {}
    for res in res_dirs:
        all_macros.update(macros(res))
    linked = []
    for res in res_dirs:
        dst = res + '-aapt'
        copy_res(res, dst, all_macros)
        linked.append(dst)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', 'src/main/AndroidManifest.xml',
           '-S', 'src/main/res']
    for res in linked:
        cmd += ['-S', res]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['--auto-add-overlay', '--extra-packages', ':'.join(sorted(set(packages))),
            '-I', FRAMEWORK, '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    java_home = os.environ.get('JAVA_HOME') or os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    subprocess.run(['gcc', '-shared', '-fPIC', '-I' + os.path.join(java_home, 'include'),
                    '-I' + os.path.join(java_home, 'include', 'linux'), '-o', os.path.join(T, 'lib.so'),
                    'stubs/native/string_secure.c'], check=True)


if __name__ == '__main__':
    sys.exit(main())
